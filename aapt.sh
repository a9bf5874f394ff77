#!/bin/bash
# Unpacks each AAR that Maven copied to target/aar, puts its classes into target/classes, and links src/main/res with the
# resources of every AAR: R.java for the app and each library package, and the resource APK that Robolectric reads.
set -e
cd "$(dirname "$0")"
res=(-S src/main/res) pkgs=(com.evnonex.settings.app com.tortavio.rateapp)
mkdir -p target/classes target/generated-sources/r target/test-classes/com/android/tools
for a in target/aar/*.aar; do
  d=${a%.aar}
  if [ ! -d "$d" ]; then unzip -qo "$a" -d "$d"; [ -d "$d/res" ] && find "$d/res" -path "*/values*/*.xml" -exec sed -i -E 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' {} +; fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes -x 'META-INF/*' 2>/dev/null || true
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.tortavio.fatburningworkout
P
