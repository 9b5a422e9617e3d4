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
rm -rf "$T/aar-res" "$T/aapt" && mkdir -p "$T/aar-res" "$T/aapt"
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
    # aapt2: a later overlay wins, so the AARs go in reverse and the app's own resources last
    aapt2 compile --dir "$dir/res" -o "$T/aapt/$name.zip"
    res_args=(-R "$T/aapt/$name.zip" "${res_args[@]}")
  fi
done

mkdir -p "$T/generated-sources/r"
# The manifest for aapt: without the foreground-service type, a value that Android 10's framework lacks
sed -E 's# android:foregroundServiceType="[^"]*"##' src/main/AndroidManifest.xml > "$T/aapt/AndroidManifest.xml"
extra=$(IFS=:; echo "${packages[*]}"):com.ironsource.sdk.mediation:com.mbridge.msdk:com.vungle.ads
# aapt2, from the same Debian package: aapt (1) has to give attributes type 01, and the code reads
# attributes by number in 04 (MbridgeResourceIds.StyleableIds groups A, C and D). build/stable-ids.txt
# lists those ids: the ones declared in values/attrs.xml get them, the others are only kept free, so
# that no library attribute that a theme sets lands on them.
aapt2 compile --dir src/main/res -o "$T/aapt/app.zip"
aapt2 link --auto-add-overlay --no-version-vectors \
  --manifest "$T/aapt/AndroidManifest.xml" "${res_args[@]}" -R "$T/aapt/app.zip" \
  -I "$FRAMEWORK" --extra-packages "$extra" --stable-ids build/stable-ids.txt \
  --java "$T/generated-sources/r" -o "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.sysaza.phone.manager.robo.ai.fa
PROPS
