# Unpacks AARs; aapt makes R.
set -e
cd target
mkdir -p r
for a in dependency/*.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d classes -x 'META-INF/*'
    [ ! -d $d/res ] || S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
# aapt v1 reads no <id name=.../>.
sed -i 's/<id name=/<item type="id" name=/' dependency/*/res/values*/*.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -J r -F resources.ap_
