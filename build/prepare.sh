#!/usr/bin/env bash
# Prepares the build: the sources not on build/excluded.txt, the AARs' classes and resources,
# R.java and the resource package made by aapt, and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/src-in" && mkdir -p "$T/src-in" "$T/classes"
(cd src/main/java && tar -cf - --exclude-from=../../../build/excluded.txt .) | tar -C "$T/src-in" -xf -

# AARs: classes onto the class path, res/ rewritten for Debian's older aapt
rm -rf "$T/aar-res" && mkdir -p "$T/aar-res"
packages=()
res_args=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-res/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" classes.jar AndroidManifest.xml 'res/*' -d "$dir" 2>/dev/null || true
  if [ -f "$dir/classes.jar" ]; then
    (cd "$T/classes" && unzip -q -o "../aar-res/$name/classes.jar")
  fi
  if [ -d "$dir/res" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<macro /d' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#"@id/#"@+id/#g'
    packages+=("$pkg")
    res_args+=(-S "$dir/res")
  fi
done

mkdir -p "$T/generated-sources/r" "$T/aapt"
# The manifest for aapt: without the foreground-service type, a value that Android 10's framework lacks
sed -E 's# android:foregroundServiceType="[^"]*"##' src/main/AndroidManifest.xml > "$T/aapt/AndroidManifest.xml"
extra=$(IFS=:; echo "${packages[*]}"):com.ironsource.sdk.mediation:com.mbridge.msdk:com.vungle.ads
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$T/aapt/AndroidManifest.xml" -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.sysaza.phone.manager.robo.ai.fa
PROPS
