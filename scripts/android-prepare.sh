#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources.  $1 = target dir, $2 = framework-res.apk
# - explodes every AAR copied by maven-dependency-plugin (target/aars/{main,all})
# - puts each AAR's classes.jar (+ libs/*.jar) contents into target/classes (main) or target/test-classes (test-only)
# - runs aapt over app res + every AAR res -> R.java for app + all library packages, and target/resources.ap_
# - writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
T=$(cd "$1" && pwd); FW=$2; ANDROID_ALL=$3; B=$(dirname "$T")
EX=$T/aars/exploded; GEN=$T/generated-sources/aapt
mkdir -p "$EX" "$T/classes" "$T/test-classes/com/android/tools" "$GEN"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }

explode() { # $1 = aar, $2 = classes dest
  local aar=$1 name; name=$(basename "$aar" .aar)
  local d=$EX/$name
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    [ -d "$d/res" ] && FIX+=("$d/res")
    touch "$d/.done"
  fi
  # always (re)extract classes: target/classes may have been cleaned independently
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' >/dev/null 2>&1 || true
  done
}

RES_ARGS=(); PKGS=(); FIX=()
for aar in "$T"/aars/main/*.aar; do
  explode "$aar" "$T/classes"
  d=$EX/$(basename "$aar" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$T"/aars/all/*.aar; do
  [ -f "$T/aars/main/$(basename "$aar")" ] && continue
  explode "$aar" "$T/test-classes"
done

# rewrite aapt2-only constructs in freshly exploded AAR res (macros, <id/>, formats on android: attrs)
if [ ${#FIX[@]} -gt 0 ]; then
  aapt dump resources "$FW" | sed -n 's#.*spec resource 0x[0-9a-f]* android:attr/\([A-Za-z0-9_]*\):.*#\1#p' > "$T/aars/framework-attrs.txt"
  # real ids of newer (API 30-35) framework attrs, from the android-all jar Robolectric runs on
  javap -constants -cp "$ANDROID_ALL" 'android.R$attr' > "$T/aars/android-R-attr.txt"
  java "$B/scripts/FixAarRes.java" "$T/aars/framework-attrs.txt" "$T/aars/android-R-attr.txt" \
       "$T/aars/fw-supplement/res/values/attrs.xml" "${FIX[@]}"
  # tiny 'android' (0x01) package holding only those attrs at their real ids; passed as a 2nd -I
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' \
    > "$T/aars/fw-supplement/AndroidManifest.xml"
  aapt package -f -x -M "$T/aars/fw-supplement/AndroidManifest.xml" -S "$T/aars/fw-supplement/res" \
    -F "$T/aars/fw-supplement.apk"
fi
MANIFEST=$B/src/main/AndroidManifest.xml
ASSETS=$B/src/main/assets; mkdir -p "$ASSETS"
PKGS+=(me.goldze.mvvmhabit com.renritix.verykuai)   # the framework module and the WeChat callbacks import their own R
EXTRA=$(IFS=:; echo "${PKGS[*]}")
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$B/src/main/res" "${RES_ARGS[@]}" -A "$ASSETS" \
  -I "$FW" -I "$T/aars/fw-supplement.apk" -J "$GEN" -F "$T/resources.ap_" --extra-packages "$EXTRA" 2> >(grep -v "ResourceType W" >&2)
set +x
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-prepare: ${#PKGS[@]} library res packages, R.java in $GEN"
