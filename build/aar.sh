#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to $1/main and $1/test: each one's res/ and manifest stay in
# $1/<name>/ for the resource step; classes.jar and libs/*.jar go into the class folders $2 and $3.
set -euo pipefail
aars=$1 classes=$2 testclasses=$3
unpack() {  # folder of .aar files, class folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    out=$aars/unpacked/$name
    [ -f "$out/.done" ] && [ "$out/.done" -nt "$aar" ] && continue
    rm -rf "$out" && mkdir -p "$out" "$2"
    unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$out" 2>/dev/null || true
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$2"
    done
    touch "$out/.done"
  done
}
unpack "$aars/main" "$classes"
unpack "$aars/test" "$testclasses"
