set -e
npm i
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
cap=node_modules/@capacitor/android/capacitor/src/main
aapt2 compile --dir $cap/res -o target/deps/cap.flat.zip
for a in target/deps/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.flat.zip
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 link -I target/deps/android-all-*.jar --manifest src/main/AndroidManifest.xml target/deps/*.flat.zip \
  -A $cap/assets -A src/main/assets -o target/app.ap_ --java target/r --custom-package com.getcapacitor.android --extra-packages ${pkgs#:}
javac -d target/classes -cp 'target/classes:target/deps/*' $(find $cap/java target/r -name '*.java')
mvn test
