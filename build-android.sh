#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# copied the AARs to target/aars/{main,test}. It
#  1. unzips each AAR, puts classes.jar (+ libs/*.jar) classes into target/classes (main AARs)
#     or target/test-classes (test-only AARs), so that javac and surefire see them;
#  2. links app res (first -S: it overrides libraries) + every AAR's res (+ assets) with aapt v1
#     into target/resources.ap_ and writes R.java for the AAR packages whose R class is used
#     (the app's own R is hand-written in src/main/java, so aapt's com/galronor/car/R.java is
#     moved out of the source tree to target/aapt-app-r/ for comparison);
#  3. writes com/android/tools/test_config.properties for Robolectric;
#  4. builds an empty JNI library target/native/libmsaoaidsec.so, the empty stand-in for the MSA OAID native library.
set -euo pipefail
BASE=${1:?basedir}
T=${2:?build dir}
FRAMEWORK_RES=${3:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=com.galronor.car

# Debian's aapt, framework-res and gcc: install them when missing
if ! command -v aapt >/dev/null || ! command -v gcc >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -qq && $SUDO apt-get install -y -qq aapt android-framework-res gcc >/dev/null
fi

X=$T/aar-unpacked
rm -rf "$X" "$T/generated-sources/r" "$T/resources.ap_"
mkdir -p "$X" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/native"

# public.xml, generated from the app's R.java: each resource that src/main/res defines gets in the
# table exactly the id R.java gives it (the code also names some of them by number)
mkdir -p "$T/public-res/values"
python3 - "$BASE/src/main/java/${APP_PKG//.//}/R.java" "$BASE/src/main/res" > "$T/public-res/values/public.xml" <<'PY'
import os, re, sys
r_java, res = sys.argv[1], sys.argv[2]
defined = set()
for d in os.listdir(res):
    t = d.split('-')[0]
    for f in os.listdir(os.path.join(res, d)):
        if t != 'values':
            defined.add((t, f.split('.')[0]))
            continue
        xml = open(os.path.join(res, d, f), encoding='utf-8').read()
        for tag, attrs in re.findall(r'<([a-z-]+)\s([^>]*?)/?>', xml):
            name = re.search(r'\bname="([^"]+)"', attrs)
            if not name:
                continue
            kind = re.search(r'\btype="([^"]+)"', attrs) if tag == 'item' else None
            tag = kind.group(1) if kind else {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
            defined.add((tag, name.group(1).replace('.', '_')))
print('<?xml version="1.0" encoding="utf-8"?>\n<resources>')
kind = None
for line in open(r_java, encoding='utf-8'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        kind = m.group(1)
    m = re.match(r'\s*public static final int (\w+) = (0x[0-9a-fA-F]+);', line)
    if m and (kind, m.group(1)) in defined:
        print('  <public type="%s" name="%s" id="%s" />' % (kind, m.group(1), m.group(2)))
print('</resources>')
PY
res_args=(-S "$T/public-res" -S "$BASE/src/main/res")
assets_args=()
[ -d "$BASE/src/main/assets" ] && assets_args+=(-A "$BASE/src/main/assets")
pkgs=()
for scope in main test; do
  classes_dir=$T/classes; [ $scope = test ] && classes_dir=$T/test-classes
  for aar in "$T"/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=$X/$(basename "$aar" .aar)
    mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes_dir"; fi
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt v1 does not know aapt2's <id name="x"/> shorthand: rewrite it as <item type="id" .../>
      { grep -rlZ --include='*.xml' '<id ' "$d/res" || true; } | xargs -0 -r sed -i -E 's#<id ([^>]*)/>#<item type="id" \1/>#g'
      res_args+=(-S "$d/res")
    fi
    if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then assets_args+=(-A "$d/assets"); fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  done
done

# R.java only for packages whose R class is referenced by some AAR class or by app/test sources
# (aapt writes the whole merged table into each R: generating all ~50 costs ~6 s of javac).
refs=$( { for d in "$X"/*/; do for jar in "$d/classes.jar" "$d"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -p "$jar" '*.class' 2>/dev/null; fi; done; done \
          | grep -aoE '[A-Za-z0-9_/]+/R\$' | sed 's#/R\$$##; s#/#.#g'
        grep -rhoE '[a-z][A-Za-z0-9_]*(\.[a-z][A-Za-z0-9_]*)+\.R\b' "$BASE/src" 2>/dev/null | sed 's#\.R$##' || true
      } | sort -u)
needed=()
for p in "${pkgs[@]}"; do
  if grep -qxF "$p" <<<"$refs"; then needed+=("$p"); fi
done
extra=$(IFS=:; echo "${needed[*]}")
echo "aapt: ${#res_args[@]} res args, R.java for ${#needed[@]} of ${#pkgs[@]} AAR packages: $extra"
aapt package -f --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${assets_args[@]}" \
  --extra-packages "$extra" \
  -m -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"

# The app's R is hand-written (src/main/java/com/galronor/car/R.java): keep aapt's copy aside
# for comparison, but do not compile it.
gen_app_r=$T/generated-sources/r/${APP_PKG//.//}/R.java
mkdir -p "$T/aapt-app-r"
mv "$gen_app_r" "$T/aapt-app-r/R.java"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF

gcc -shared -fPIC -o "$T/native/libmsaoaidsec.so" -x c - <<'EOF'
/* stand-in for the MSA OAID library: loaded by SdkInitializer.preInit, it has no code */
EOF

# copy-dependencies skips files that exist; drop the copies so a changed version never leaves a stale AAR
rm -rf "$T/aars"
