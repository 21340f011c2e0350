#!/usr/bin/env bash
# Unpacks every AAR that Maven copied to target/aars: its classes.jar (and libs/*.jar) into target/classes,
# which is on the compile and test class paths, its res/ and manifest into target/aar/<name>. Then compiles
# the app's res/ with the res/ of every AAR into R.java files with final constants (the app's package and
# each library package, but not androidx.cardview and androidx.lifecycle.runtime, whose R.java is in src)
# and into the resource apk that Robolectric loads through test_config.properties.
set -eu
framework=$1
root=$(cd "$(dirname "$0")/.." && pwd)
target=$root/target
gen=$target/generated-sources/r
rm -rf "$gen" "$target/aar"
mkdir -p "$gen" "$target/aar" "$target/classes" "$target/test-classes/com/android/tools"
args=(-S "$root/src/main/res")
packages=()
for aar in "$target"/aars/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    # the old support library that GraphView calls: its classes alone, its res/ clashes with androidx.core's
    case "$aar" in */com.android.support.*) continue ;; esac
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
    # aapt 1 knows neither <id> tags nor a format on a framework attribute inside a styleable
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    # nor an id that a layout uses before it is declared
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    args+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    case "$package" in
        androidx.cardview|androidx.lifecycle.runtime|"") ;;
        *) packages+=("$package") ;;
    esac
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -I "$framework" -J "$gen" \
    -F "$target/resources.ap_" --extra-packages "$extra" "${args[@]}"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.renvera.galdera
PROPS
