#!/bin/bash
# Links the app's resources with every AAR's resources (app first) and writes R for com.telbetro and each library
# package, the resources .ap_ and Robolectric's test_config.properties.
set -e
root=$1 target=$2
libres=$root/android-libs/target/aar-res
gen=$target/generated-sources/aapt
work=$target/aapt
rm -rf "$gen" "$work" "$target/assets"; mkdir -p "$gen" "$work/libres" "$target/test-classes/com/android/tools"
# The app's assets merged with every AAR's (threetenabp's time-zone data among them), as the Android build merges them.
cp -r "$root/src/main/assets" "$target/assets"
for dir in "$libres"/*/assets; do if [ -d "$dir" ]; then cp -rn "$dir"/. "$target/assets"/; fi; done
# app.core.data is the app's own data module; its sources import that module's R.
args=() packages=(app.core.data)
for dir in "$libres"/*/; do
  name=$(basename "$dir")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ]; then
    cp -r "$dir/res" "$work/libres/$name"
    # aapt v1 rejects a format on a redeclared android: attribute inside a declare-styleable.
    find "$work/libres/$name" -path '*values*' -name '*.xml' -exec sed -i -E 's/<attr format="[^"]*" (name="android:[A-Za-z]+")/<attr \1/g; s/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g; s/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' {} +
    # Stripe's layouts name ids in labelFor before they are declared, which aapt v1 rejects: declared there instead.
    find "$work/libres/$name" -path '*layout*' -name '*.xml' -exec sed -i 's/labelFor="@id\//labelFor="@+id\//g' {} +
    args+=(-S "$work/libres/$name")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.telbetro$' | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
  -A "$target/assets" -I /usr/share/android-framework-res/framework-res.apk -J "$gen" --extra-packages "$extra" \
  -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.telbetro
PROPS
