#!/usr/bin/env bash
# Build step run by Maven at generate-sources: unpacks the AAR libraries onto the class paths,
# generates R with Debian's aapt from the app's and the libraries' resources, packs the resource
# APK (with the assets) and tells Robolectric where the manifest and that APK are.
set -euo pipefail
target=$1
rdir=$2
base=$(cd "$(dirname "$0")/.." && pwd)
unpacked=$target/aar/unpacked
mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$rdir"

unpack() { # $1 = aar, $2 = class folder
    local dir=$unpacked/$(basename "$1" .aar)
    mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2" || true
    done
}

res_args=()
packages=()
ids=$target/aar/ids/values
mkdir -p "$ids"
: > "$ids/ids.txt"
for aar in "$target"/aar/main/*.aar; do
    unpack "$aar" "$target/classes"
    dir=$unpacked/$(basename "$aar" .aar)
    if [ -d "$dir/res" ]; then
        # aapt v1 does not take <id name=".."/> nor format on android: attributes in styleables.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
            -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e '/<attr[^>]*name="android:/ s#[[:space:]]format="[^"]*"##' {} +
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        awk '$2 == "id" { print "<item type=\"id\" name=\"" $3 "\"/>" }' "$dir/R.txt" >> "$ids/ids.txt"
    fi
done
{ echo '<resources>'; sort -u "$ids/ids.txt"; echo '</resources>'; } > "$ids/ids.xml"
rm "$ids/ids.txt"
for aar in "$target"/aar/test/*.aar; do
    [ -f "$target/aar/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

apk=$target/resources.apk
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" -S "$target/aar/ids" \
    -A "$base/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$rdir" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$apk"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=com.pi.readyforwork
PROPS
