#!/usr/bin/env bash
# Resource step: aapt (v1) packages src/main/res with every AAR's res/ against Debian's framework-res.apk into
# target/resources.ap_, makes R.java for the app and for each library package (target/generated-sources/r), and
# writes test_config.properties so that Robolectric reads the packaged resources (binary mode).
# usage: res.sh <basedir> <aar dir> <test classes dir>
set -euo pipefail
base=$1 aars=$2 testclasses=$3
target=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml
args=() pkgs=()
for d in "$aars"/unpacked/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
done
# and the R packages the code imports that no AAR brings: the Kuaishou dev tools, the page indicator
pkgs+=(com.kwad.devTools com.zhpan.indicator)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.zentalor.zsjc' | paste -sd: -)
stamp=$target/resources.ap_
if [ -f "$stamp" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/assets" "$manifest" "$aars/unpacked" -newer "$stamp" -print -quit)" ] \
   && [ -f "$testclasses/com/android/tools/test_config.properties" ] && [ -f "$target/generated-sources/r/com/zentalor/zsjc/R.java" ]; then
  exit 0
fi
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$framework" -S "$base/src/main/res" -A "$base/src/main/assets" "${args[@]}" \
  --extra-packages "$extra" -J "$target/generated-sources/r" -F "$stamp"
java "$base/build/ResSwap.java" "$stamp" "$target/generated-sources/r"
mkdir -p "$testclasses/com/android/tools"
cat > "$testclasses/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$stamp
android_merged_manifest=$manifest
android_merged_assets=$base/src/main/assets
android_custom_package=com.zentalor.zsjc
PROPS
