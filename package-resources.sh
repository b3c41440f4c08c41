#!/usr/bin/env bash
# Packages the manifest and src/main/res into target/apk/app.apk with aapt2, every
# resource at the id that R.java gives it, and puts what Robolectric needs beside it.
# Argument: the local Maven repository.
set -euo pipefail
repo=$1
out=target/apk
rm -rf "$out" && mkdir -p "$out/com/android/tools"

# One stable id a field of R.java; a style's underscores stand for the dots of its name.
awk '/final class [a-z]+ \{/ { type = $5 }
  / static int / { name = $4; if (type == "style") gsub("_", ".", name)
    sub(";", "", $6); print "com.cyronia.app:" type "/" name " = " $6 }' \
  src/main/java/com/cyronia/app/R.java > "$out/ids.txt"

aapt2 compile --dir src/main/res -o "$out/res.zip"
aapt2 link --manifest src/main/AndroidManifest.xml \
  -I "$repo/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar" \
  --stable-ids "$out/ids.txt" -o "$out/app.apk" "$out/res.zip"
echo "android_resource_apk=$out/app.apk" > "$out/com/android/tools/test_config.properties"

# Robolectric's androidx.test:monitor comes as an AAR, which Maven keeps off the class path.
unzip -p "$repo/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar > "$out/monitor.jar"
