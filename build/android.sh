#!/bin/bash
# Build step that Maven runs in generate-sources, after copying the AARs into target/aar.
# Maven puts no AAR on a class path, so this unpacks each AAR's classes into target/classes
# (the test-only ones into target/test-classes), then runs Debian's aapt once over the app's
# res and the AARs' res: it writes R for the app, its other R packages and every library, and
# the resource apk that Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
out=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r" "$out/assets"

unpack() { # unpack AAR-FILE CLASS-DIR
  local dir=${1%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$2"
  done
  return 0
}

res=(-S src/main/res)
packages=com.norrilor.lecomcompnets:com.huawei.hms.pay
for aar in "$out"/aar/main/*.aar; do
  unpack "$aar" "$out/classes"
  dir=${aar%.aar}
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
done
for aar in "$out"/aar/test/*.aar; do
  [ -f "$out/aar/main/${aar##*/}" ] || unpack "$aar" "$out/test-classes"
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$framework" -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$packages"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$root/$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/$out/assets
android_custom_package=com.norrilor.lp4
PROPS
