#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs' classes into target/classes (test AARs into
# target/test-classes), has aapt make R for the app and each library and the resources apk that
# Robolectric loads, compiles R, and tells Robolectric where the manifest and that apk are.
set -euo pipefail
cd "$(dirname "$0")"
PKG=id.utasidaj.wallpapermotogp
T=$PWD/target
rm -rf "$T/aar" "$T/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/r"
res=(-S src/main/res)
pkgs=()
n=0
unpack() {  # $1 AAR folder or list file, $2 class output, $3 collect resources (yes/no)
  local aar d j p
  for aar in $( [ -d "$1" ] && ls "$1"/*.aar || tr ':' ' ' < "$1"); do
    n=$((n + 1)); d=$T/aar/$n
    unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$2"
    done
    [ "$3" = yes ] || continue
    [ -d "$d/res" ] && res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  done
}
unpack "$T/aars/main" "$T/classes" yes
unpack "$T/aars-test.txt" "$T/test-classes" no
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A src/main/assets \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" -J "$T/r" -F "$T/resources.ap_"
javac -nowarn -Xlint:-options -encoding UTF-8 --release 8 -d "$T/classes" $(find "$T/r" -name R.java)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
