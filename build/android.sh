#!/usr/bin/env bash
# The Android steps that Maven can't do: the AARs' classes onto the class paths, R and the
# resource APK from aapt, and the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=${1:-$root/target}
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/aar"

res_args=() packages=()
unpack() { # $1 the AAR, $2 where its classes go
    local d=$t/aar/$(basename "$1" .aar)
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$2"
    done
    if [ "$2" = "$t/classes" ]; then
        [ -d "$d/res" ] && res_args+=(-S "$d/res")
        if [ -s "$d/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
        fi
    fi
    return 0
}
for a in "$t"/aars/main/*.aar; do [ -f "$a" ] && unpack "$a" "$t/classes"; done
for a in "$t"/aars/test/*.aar; do [ -f "$a" ] && unpack "$a" "$t/test-classes"; done

extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fw" \
    -S src/main/res "${res_args[@]}" "${assets[@]}" \
    --custom-package com.cyriza.detection --extra-packages "$extra" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.cyriza.detection
PROPS
