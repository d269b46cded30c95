#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar and links the resources with Debian's aapt:
# the R classes (target/generated-sources/r), the resource apk (target/resources.ap_) and the
# config through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")"
T=target U=target/aar/unpacked R=target/generated-sources/r
rm -rf $U $R
mkdir -p $U $R $T/classes $T/test-classes/com/android/tools
res=() pkgs=com.welsalia.common
for aar in $T/aar/main/*.aar; do
    d=$U/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
    if [ -n "$(ls "$d/res" 2>/dev/null)" ]; then
        # aapt 1 refuses <id name=…/> and format= on an android: attribute reference
        find "$d/res" -name '*.xml' -exec sed -i -E \
            -e 's/<id name=/<item type="id" name=/g' \
            -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
            -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
        res+=(-S "$d/res")
        pkgs+=":$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
done
for aar in $T/aar/test/*.aar; do
    [ -f "$T/aar/main/$(basename "$aar")" ] && continue
    d=$U/test-$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/test-classes
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -J $R --custom-package com.welsalia.base --extra-packages "$pkgs" -F $T/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" \
    > $T/test-classes/com/android/tools/test_config.properties
