#!/usr/bin/env bash
# Unpacks the AARs onto the class path and builds R and the resource apk with Debian's aapt.
set -e
base=$(cd "$(dirname "$0")/.." && pwd); t=$base/target; x=$t/aar-x
mkdir -p "$x/aar" "$x/test-aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r" "$t/generated-test-resources/com/android/tools"
for dir in aar test-aar; do
  out=$t/classes; [ $dir = test-aar ] && out=$t/test-classes
  for a in "$t/$dir"/*.aar; do
    [ -e "$a" ] || continue; d=$x/$dir/$(basename "$a" .aar)
    [ -d "$d" ] && continue
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qqo "$j" -d "$out" -x 'META-INF/*' || true; done
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    fi
  done
done
stamp=$t/resources.ap_
if [ -f "$stamp" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" -newer "$stamp" 2>/dev/null)" ]; then exit 0; fi
l=$t/lstar; mkdir -p "$l/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$l/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > "$l/res/values/attrs.xml"
aapt package -f -x -M "$l/AndroidManifest.xml" -S "$l/res" -F "$l/lstar.apk"
args=(); pk=()
for d in "$x"/aar/*/; do
  [ -d "$d/res" ] || continue
  args+=(-S "$d/res"); pk+=("$(sed -nE 's/.*package="([^"]*)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -I "$l/lstar.apk" -S "$base/src/main/res" "${args[@]}" \
  --custom-package com.apps.cashbox --extra-packages "$extra" -J "$t/generated-sources/r" -F "$stamp" 2>&1 | grep -v entryCount || true
[ -f "$stamp" ]
cat > "$t/generated-test-resources/com/android/tools/test_config.properties" <<P
android_resource_apk=$stamp
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.apps.cashbox
P
