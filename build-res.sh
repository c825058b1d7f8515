#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes, res for aapt),
# then has Debian's aapt make R for the app, the SDK and every library package, and the resource APK.
set -e
mkdir -p target/generated-sources/r target/res target/classes
res=""; packages="com.pelrorio.artsignpro.sdk"
for aar in target/aars/*.aar; do
  dir=${aar%.aar}; rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d target/classes -x 'META-INF/*' 2>/dev/null || true
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$package" ] && packages="$packages:$package"
  # the old support library only lends its classes; androidx brings the same resources
  case "$aar" in */support-*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
    # old aapt reads <item type="id"> only, and no format on android: attrs
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
    res="$res -S $dir/res"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -J target/generated-sources/r \
  -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" -F target/res/resources.ap_
