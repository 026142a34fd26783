# Compiles the resources with Debian's aapt: unpacks each AAR (classes onto the class path, res into
# the aapt run), generates R for the app and each library package, and tells Robolectric where they are.
set -e
rm -rf target/aar target/generated-sources/r
mkdir -p target/aar target/classes target/generated-sources/r target/test-classes/com/android/tools
res="" pkgs=""
for aar in $(tr ':' ' ' < target/aars.txt); do
    dir=target/aar/$(basename "$aar" .aar)
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$j" ] && (cd target/classes && jar xf "../../$j")
    done
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done
rm -rf target/classes/META-INF
find target/aar -path '*/res/values*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
    -J target/generated-sources/r -F target/resources.ap_ --extra-packages "${pkgs#:}"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/target/resources.ap_" \
    "$PWD/src/main/AndroidManifest.xml" > target/test-classes/com/android/tools/test_config.properties
