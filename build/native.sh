#!/usr/bin/env bash
# Builds each stand-in native library in $1 (NAME.c -> libNAME.so) for this machine into $2, with the JNI headers of
# the JDK at $3; surefire finds them through java.library.path.
set -euo pipefail
src=$1 out=$2 jdk=$3
mkdir -p "$out"
for c in "$src"/*.c; do
  lib=$out/lib$(basename "$c" .c).so
  [ -f "$lib" ] && [ "$lib" -nt "$c" ] && continue
  gcc -shared -fPIC -O2 -Wall -I"$jdk/include" -I"$jdk/include/linux" -o "$lib" "$c"
done
