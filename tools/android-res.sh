# Unpacks the AARs onto the class path, compiles and links the resources with Debian's aapt2,
# writes R for the app and for each library, and the resources APK that Robolectric loads.
# Usage: sh tools/android-res.sh BUILD_DIR  (cwd = project root)
set -eu
T=$1; A=$T/aars; C=$T/aapt; FW=$T/android-34.jar; GEN=$T/generated-sources/r
rm -rf $T/classes
mkdir -p $A $C $T/classes $T/test-classes/com/android/tools
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$A/$n
  if [ ! -f "$d/.stamp" ] || [ "$f" -nt "$d/.stamp" ]; then
    rm -rf "$d" "$C/$n.zip"; unzip -qo "$f" -d "$d"
    if [ -d "$d/res" ]; then
      perl tools/expand-macros.pl "$d/res"
      # Debian's aapt2 crashes on this framework drawable (core-splashscreen's default icon)
      grep -rl 'sym_def_app_icon' "$d/res" | xargs -r sed -i 's#@android:drawable/sym_def_app_icon#@null#'
      aapt2 compile --dir "$d/res" -o "$C/$n.zip"
    fi
    touch "$d/.stamp"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi; done
done
rm -f $C/app.zip; aapt2 compile --dir src/main/res -o $C/app.zip
LIBS=""; for z in $C/*.zip; do [ "$z" = $C/app.zip ] || LIBS="$LIBS -R $z"; done
rm -rf $GEN $T/resources.ap_; mkdir -p $GEN
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay $LIBS -R $C/app.zip -A src/main/assets \
  --stable-ids src/main/stable-ids.txt --java $GEN --extra-packages com.microblink.photopay.library --output-text-symbols $C/R.txt -o $T/resources.ap_ 2>&1 \
  | grep -v "Unknown chunk type" || true
[ -f $T/resources.ap_ ] || { echo "aapt2 link failed" >&2; exit 1; }
perl tools/lib-r.pl $C/R.txt $GEN $A/*
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.taltevio.erste
P
mkdir -p $GEN/com/taltevio/erste
cat > $GEN/com/taltevio/erste/BuildConfig.java <<J
package com.taltevio.erste;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.taltevio.erste";
}
J
