#!/usr/bin/env bash
# Packages src/main/res into target/app.apk with Debian's aapt2, under the ids that R.java gives them,
# and unpacks the classes of androidx.test:monitor's AAR (its path is $1) for the tests' class path.
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target/monitor
(cd target/monitor && jar xf "$1" classes.jar)
awk '/ class [a-z]+ /{t=$5} / int /{sub(";", "", $6); if (t == "style") gsub("_", ".", $4)
  print "com.calrodor.GarageBouldering:" t "/" $4 " = " $6}' \
  src/main/java/com/calrodor/GarageBouldering/R.java > target/stable-ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --stable-ids target/stable-ids.txt -o target/app.apk target/res.zip
