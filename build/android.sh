#!/usr/bin/env bash
# Android build steps that plain Maven lacks: unpack the AARs the dependency plugin copied,
# put their classes on the class paths, run Debian's aapt for R and the resource apk that
# Robolectric loads, and make the local backend's TLS files and hosts file for the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

unpack() { # $1 = scope (main|test), $2 = class output dir
  local aar name dir
  for aar in $T/aar/$1/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir=$T/aar-x/$1/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
      rm -rf "$dir"/res/*-v3[1-9]* "$dir"/res/*-v[4-9][0-9]* 2>/dev/null || true
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
}
unpack main $T/classes
unpack test $T/test-classes

# aapt v1 rejects some resource forms written for aapt2: rewrite the unpacked copies.
python3 - "$T/aar-x/main" <<'PY'
import os, re, sys
for root, _, files in os.walk(sys.argv[1]):
    if '/res/' not in root + '/':
        continue
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(root, f)
        s = open(p, encoding='utf-8').read()
        o = s
        if os.path.basename(root).startswith('values'):
            s = re.sub(r'<id name=("[^"]+")\s*/>', r'<item type="id" name=\1/>', s)
            s = re.sub(r'<id name=("[^"]+")\s*>\s*</id>', r'<item type="id" name=\1/>', s)
            s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
            s = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', s)
            s = re.sub(r'<dimen name=("[^"]+")>([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name=\1>\2</item>', s)
        else:
            s = s.replace('"@id/', '"@+id/')
        if s != o:
            open(p, 'w', encoding='utf-8').write(s)
PY

args=(-S src/main/res)
pkgs=()
for dir in $T/aar-x/main/*; do
  if [ -d "$dir/res" ]; then args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ -d "$dir/res" ]; then pkgs+=("$pkg"); fi
done
if [ -d src/main/assets ]; then args+=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK "${args[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.cysavik.livescore
PROPS

# The app's fixed backend hosts point at this machine; https is served with a certificate made here.
TLS=$T/backend-tls
HOSTS="scores.example livescore-api.example cricket-backend.example www.backend.example"
mkdir -p $TLS
for host in $HOSTS; do echo "${1:-127.0.0.1} $host"; done > $TLS/hosts
if [ ! -f $TLS/trust.p12 ]; then
  san=$(printf 'dns:%s,' $HOSTS); san=${san%,}
  keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=backend \
    -ext "san=$san" -keystore $TLS/server.p12 -storetype PKCS12 -storepass changeit -keypass changeit -noprompt
  keytool -exportcert -alias backend -keystore $TLS/server.p12 -storepass changeit -file $TLS/backend.cer
  keytool -importcert -alias backend -file $TLS/backend.cer -keystore $TLS/trust.p12 -storetype PKCS12 \
    -storepass changeit -noprompt
fi
