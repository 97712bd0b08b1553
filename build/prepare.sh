#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after the AARs are unpacked into target/aars:
# puts each AAR's classes on the class path (target/libclasses, copied into target/classes),
# compiles nothing, but lays out ViewPagerIndicator's sources, runs aapt for R and the
# resource apk, and writes BuildConfig.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
GEN=${GEN:-$T/generated-sources/aapt}
AARS=$T/aars
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/libclasses $T/classes $GEN

# unpack each AAR and apklib that copy-dependencies laid out in target/aar-files
find $T/aar-files \( -name '*.aar' -o -name '*.apklib' \) | while read -r a; do
  d=$AARS/${a#$T/aar-files/}
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"; fi
done

# each AAR's classes.jar and libs/*.jar, once per AAR
stamp=$T/libclasses/.done
if [ ! -f "$stamp" ] || [ -n "$(find $AARS -name AndroidManifest.xml -newer "$stamp" | head -1)" ]; then
  find $AARS \( -name classes.jar -o -path '*/libs/*.jar' \) -not -path '*.apklib/*' | sort | while read -r j; do
    unzip -qo "$j" -d $T/libclasses -x 'META-INF/*' 2>/dev/null || true
  done
  touch "$stamp"
fi
cp -rn $T/libclasses/. $T/classes/ 2>/dev/null || true

# ViewPagerIndicator is served as an apklib of sources: compile them with the app; its
# private hasDividerBeforeChildAt clashes with LinearLayout's on API 35.
VPI=$(find $AARS/com/viewpagerindicator -type d -name src | head -1)
if [ -n "$VPI" ]; then
  mkdir -p $GEN/com/viewpagerindicator
  for f in "$VPI"/com/viewpagerindicator/*.java; do
    sed 's/hasDividerBeforeChildAt/vpiHasDividerBeforeChildAt/g' "$f" > $GEN/com/viewpagerindicator/$(basename "$f")
  done
fi

# R for the app and every library package, and the resource apk Robolectric loads
res_args=()
pkgs=()
while read -r m; do
  d=$(dirname "$m")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  # AndroidX (Firebase's run-time) redefines the support library's attrs: its R comes from theirs
  [[ "$d" != $AARS/androidx/* ]] && [ -d "$d/res" ] && res_args+=(-S "$d/res")
done < <(find $AARS -name AndroidManifest.xml -path "*.a*/AndroidManifest.xml" -not -path '*/aapt/*' | sort)
# the IME Pay stand-in (stubs/java) reads its own R, as the SDK did
pkgs+=(com.velvivan.imepaysdk)
# the nPay library's sources (src/main/java/brivevia/net/sctlib) read their own R
pkgs+=(brivevia.net.sctlib)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -J $GEN -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" -A src/main/assets -I $FRAMEWORK -F ${APK:-$T/app.ap_} --extra-packages "$extra"

cat > $GEN/com/soldedor/midasprincipal/BuildConfig.java <<'JAVA'
package com.soldedor.midasprincipal;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.soldedor.midasprincipal";
  public static final boolean customSplash = false;
}
JAVA
