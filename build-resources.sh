#!/usr/bin/env bash
# Build step that Maven runs (exec-maven-plugin, generate-sources). It unpacks the androidx AARs
# that copy-dependencies put in target/aar, puts their classes where the compiler and the tests
# see them, and runs Debian's aapt: R.java for the app and each AAR with resources, and the
# resource package that Robolectric loads (named in test_config.properties).
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PACKAGE=com.obdarel.eazytype.gujarati.free

rm -rf "$T/aar/unpacked" "$T/generated-sources/aapt"
mkdir -p "$T/aar/unpacked" "$T/generated-sources/aapt" "$T/classes" "$T/test-classes/com/android/tools"

res=(-S src/main/res)
packages=()
# The test list repeats the runtime AARs: each is unpacked once, with the runtime ones first.
for aar in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
    dir="$T/aar/unpacked/$(basename "$aar" .aar)"
    [ -d "$dir" ] && continue
    unzip -q -o "$aar" -d "$dir"
    case "$aar" in
        "$T"/aar/main/*) classes="$T/classes" ;;
        *) classes="$T/test-classes" ;;
    esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    rm -rf "$classes/META-INF"
    if [ "$classes" = "$T/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt2's <id name="x"/> is unknown to the old aapt.
        find "$dir/res" -path '*/values*' -name '*.xml' \
            -exec sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${res[@]}" -A src/main/assets \
    -J "$T/generated-sources/aapt" -F "$T/resources.ap_" --extra-packages "$extra"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$PACKAGE
EOF
