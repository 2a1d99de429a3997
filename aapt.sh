#!/bin/sh
# Called by the pom with the AARs Maven resolved: unpacks their classes into target/classes and
# makes R (target/generated-sources/r) and target/app.ap_ with Debian's aapt.
set -e
gen=target/generated-sources/r
rm -rf target/aar $gen
mkdir -p target/aar target/classes $gen
res=""
packages=""
for aar in "$@"; do
    dir=target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d target/classes
    fi
    if [ -d "$dir/res" ]; then
        # aapt v1 rejects <id name="..."/> in values files.
        find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
        res="$res -S $dir/res"
    fi
    packages="$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
done
aapt p -f -m --auto-add-overlay --non-constant-id --extra-packages "${packages#:}" \
    -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J $gen -F target/app.ap_
