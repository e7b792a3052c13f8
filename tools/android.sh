#!/bin/sh
# Run by exec-maven-plugin in 'initialize', after maven-dependency-plugin copied the AARs to target/aars/<scope>/.
# Puts AAR classes into target/classes (test-scoped ones into target/test-classes), builds the resource table
# with Debian's aapt (resources.apk + R classes for the app and every AAR package) and points Robolectric at it.
set -eu
T=target; rm -rf $T/aar $T/gen; mkdir -p $T/aar $T/gen $T/classes $T/test-classes/com/android/tools
res='' pkgs=''
for aar in $T/aars/*/*.aar; do
  d=$T/aar/$(basename $aar .aar); unzip -qo $aar -d $d
  case $aar in */test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in $d/classes.jar $d/libs/*.jar; do if [ -f $j ]; then unzip -qo $j -d $out; fi; done
  if [ -d $d/res ]; then res="$res -S $d/res"; fi
  pkgs="$pkgs $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
# aapt v1 fixes: it only knows <item type="id">, and framework-res.apk (API 29) lacks android:lStar (API 31),
# named in androidx.core's ColorStateListItem styleable: make that a local attr with the same R field name.
sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|' \
       -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' $T/aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(printf '%s\n' $pkgs | sort -u | paste -sd:)" -J $T/gen -F $T/resources.apk
javac -nowarn -d $T/classes $(find $T/gen -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.selmenia.android.cifsdocumentsprovider\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.apk" > $T/test-classes/com/android/tools/test_config.properties
