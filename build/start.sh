#!/usr/bin/env bash
# The start command: builds the app, starts the backend replacement (stubs/server) unless one already
# answers on this machine, then runs the app under Robolectric as Android would (PhoneHost): it prints
# the texts on screen, writes target/screen.png, and takes a person's actions from standard input.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B -ntp test-compile dependency:build-classpath -DincludeScope=test -Dmdep.outputFile=target/test-classpath.txt
if ! (exec 3<>/dev/tcp/127.0.0.1/80) 2>/dev/null; then
  java stubs/server/Server.java 80 443 > target/server.log 2>&1 &
  server=$!
  trap 'kill $server 2>/dev/null || true' EXIT
  for _ in $(seq 120); do
    grep -q "stub server on" target/server.log && break
    sleep 0.5
  done
fi
java -Drobolectric.usePreinstrumentedJars=false -Djava.library.path=target/native -Dsls.log.file=target/sls-logs.jsonl \
  -Djdk.net.hosts.file=stubs/server/hosts \
  -Djavax.net.ssl.trustStore=/tmp/zsjc-stub-server/truststore.p12 \
  -Djavax.net.ssl.trustStorePassword=changeit -Djavax.net.ssl.trustStoreType=PKCS12 \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  org.junit.runner.JUnitCore com.zentalor.zsjc.host.PhoneHost
