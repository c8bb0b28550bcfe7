#!/bin/sh
set -e
mvn -q dependency:resolve
M=~/.m2/repository
mkdir -p target/test-classes
awk -F'[ =;]+' '/class/{t=$6}/ int /{n=$6;if(t=="style")gsub("_",".",n);print "com.garsarel.app:"t"/"n" = "$7}' src/main/java/com/garsarel/app/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $M/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
unzip -p $M/androidx/test/monitor/*/*.aar classes.jar >target/monitor.jar
unzip -qod target/test-classes target/monitor.jar
mvn test
