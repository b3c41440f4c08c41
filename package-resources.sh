#!/usr/bin/env bash
# Packages the manifest and src/main/res into target/apk/app.apk with aapt2, every
# resource at the id that R.java gives it, and puts what Robolectric needs beside it.
# Arguments: the android-all jar and androidx.test:monitor's AAR, as Maven resolves them.
set -euo pipefail
android_all=$1 monitor=$2
out=target/apk
rm -rf "$out" && mkdir -p "$out/com/android/tools"

# One stable id a field of R.java; a style's underscores stand for the dots of its name.
awk '/final class [a-z]+ \{/ { type = $5 }
  / static int / { name = $4; if (type == "style") gsub("_", ".", name)
    sub(";", "", $6); print "com.cyronia.app:" type "/" name " = " $6 }' \
  src/main/java/com/cyronia/app/R.java > "$out/ids.txt"

aapt2 compile --dir src/main/res -o "$out/res.zip"
aapt2 link --manifest src/main/AndroidManifest.xml \
  -I "$android_all" \
  --stable-ids "$out/ids.txt" -o "$out/app.apk" "$out/res.zip"
echo "android_resource_apk=$out/app.apk" > "$out/com/android/tools/test_config.properties"

# Robolectric's androidx.test:monitor comes as an AAR, which Maven keeps off the class path.
unzip -p "$monitor" classes.jar > "$out/monitor.jar"
