set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar -Dmdep.prependGroupId -DoutputDirectory=target/aar
S=
for a in target/aar/*.aar; do d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes; [ -d $d/res ] && S="$S -S $d/res"; done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets -J target -F target/app.ap_ --extra-packages android.support.v7.appcompat
javac -d target/classes $(find target -name R.java)
mvn test -DargLine=-Drobolectric.usePreinstrumentedJars=false "$@"
