# Unpacks each AAR (the build's arguments) into its own folder, puts its classes into target/classes,
# then makes R and target/app.ap_ from the app's resources over those of the AARs that have any.
set -e
n=0; res=; pkgs=
for aar; do
  n=$((n + 1)); dir=target/aar/$n
  rm -rf $dir; mkdir -p $dir target/classes target/r
  unzip -qo "$aar" -d $dir
  [ ! -f $dir/classes.jar ] || unzip -qo $dir/classes.jar -d target/classes -x 'META-INF/*'
  if [ -d $dir/res/values ]; then
    res="$res -S $dir/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)"
  fi
done
aapt p -f -m --auto-add-overlay --extra-packages "${pkgs#:}" -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/app.ap_
