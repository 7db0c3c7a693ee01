#!/bin/sh -e
# Builds the app with Capacitor; its test starts MainActivity under Robolectric.
npm install
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'build/lib/[artifact]-[revision].[ext]'
C=node_modules/@capacitor/android/capacitor/src/main
S= P=
for a in build/lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d
  [ -d $d/res ] && S="$S -S $d/res" && P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' build/lib/*/res/values/values.xml
mkdir -p build/gen build/com/android/tools
aapt package -f -m --auto-add-overlay -J build/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $S -I build/lib/android-all-*.jar -A src/main/assets -A $C/assets -F build/app.apk
CP=$(echo build/lib/*.jar build/lib/*/classes.jar | tr ' ' :)
javac -d build -cp $CP $(find src/*/java $C/java build/gen -name '*.java')
printf 'android_merged_manifest=src/main/AndroidManifest.xml\nandroid_resource_apk=build/app.apk\n' > build/com/android/tools/test_config.properties
java -cp build:$CP org.junit.runner.JUnitCore com.galnevex.com.MainActivityTest
