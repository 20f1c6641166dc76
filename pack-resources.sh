#!/bin/sh
# Packs the manifest and resources into target/resources.ap_, each resource at its id in R.java.
set -e
cd "$(dirname "$0")"
npm ci --legacy-peer-deps --no-audit --no-fund
rm -rf target/res
mkdir -p target/res/raw
cp -r src/main/res/. target/res
for f in node_modules/@expo/vector-icons/build/vendor/react-native-vector-icons/Fonts/*.ttf; do
  cp "$f" target/res/raw/node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_$(basename "$f" | tr A-Z a-z)
done
icons=node_modules/@react-navigation/elements/src/assets
cp $icons/back-icon.png target/res/drawable/node_modules_reactnavigation_elements_src_assets_backicon.png
cp $icons/back-icon-mask.png target/res/drawable/node_modules_reactnavigation_elements_src_assets_backiconmask.png
awk 'BEGIN { print "<resources>" }
  /class [a-z]+ \{/ { type = $5 }
  / = 0x/ { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
    print "  <public type=\"" type "\" name=\"" name "\" id=\"" $6 "\"/>" }
  END { print "</resources>" }' src/main/java/com/lorrilio/intatransfer/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
