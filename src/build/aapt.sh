#!/usr/bin/env bash
# Compiles app + AAR resources with Debian's aapt (v1) and puts the AARs' classes on the classpath.
# Called by exec-maven-plugin in generate-sources:  aapt.sh <project.basedir> <project.build.directory>
# Inputs : src/main/AndroidManifest.xml, src/main/res, src/main/assets, target/aar-files/*.aar (copied by maven-dependency-plugin)
# Outputs: target/generated-sources/aapt/**/R.java (app package + every library package),
#          target/resources.ap_ (binary resources + manifest, for Robolectric), target/classes/** (AAR classes),
#          target/test-classes/** (classes of test-scope AARs, e.g. androidx.test:monitor for Robolectric)
set -euo pipefail
base=$1; out=$2
no_r=":${3:-}:"   # optional: colon-separated library packages whose R must NOT be generated (hand-written in the app)
aars=$out/aars
gen=$out/generated-sources/aapt
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# unzip is much faster than `jar xf` (one JVM per archive); fall back to jar if unzip is missing
x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw not found: apt-get install android-framework-res" >&2; exit 1; }

# unpack each AAR into target/aars/<groupId.artifactId>/
for f in "$out"/aar-files/*.aar; do
  d=$aars/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; x "$f" "$d"
    # aapt2-only syntax that aapt v1 rejects, rewritten to the v1 equivalent:
    #  <id name="x"/>                      -> <item type="id" name="x"/>   (lifecycle 2.6, savedstate 1.2)
    #  <attr format="..." name="android:x"/> inside <declare-styleable> -> <attr name="android:x"/>
    #                                          (constraintlayout 2.x; v1 reads it as redefining a framework attr)
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    fi
  fi
done

res_args=(-S "$base/src/main/res")   # first -S wins on duplicates, so the app comes first
pkgs=()
mkdir -p "$out/classes"
for d in "$aars"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then       # library code references <its package>.R -> generate that R too
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [[ $no_r == *":$p:"* ]] || pkgs+=("$p")
  fi
  # AAR code: classes.jar (+ libs/*.jar) straight into target/classes (compile + test classpath)
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then x "$j" "$out/classes"; fi
  done
done
# aapt v1 only knows an id once it has seen its @+id; aapt2 collects them first, so AAR (and newer app) layouts
# contain forward references (@id/x before @+id/x). Declare every @+id as a value resource, like the old
# AGP merger did for aapt v1.
idres=$out/generated-res/aapt-ids
mkdir -p "$idres/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$base/src/main/res" "$aars"/*/res 2>/dev/null | sed 's#@+id/##' | sort -u |
    sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'; } > "$idres/values/ids.xml"
res_args+=(-S "$idres")

# test-only AARs: code only, onto the test classpath
mkdir -p "$out/test-classes"
for f in "$out"/test-aar-files/*.aar; do
  [ -f "$f" ] || continue
  t=$out/test-aars/$(basename "$f" .aar); rm -rf "$t"; mkdir -p "$t"; x "$f" "$t"
  for j in "$t/classes.jar" "$t"/libs/*.jar; do
    if [ -f "$j" ]; then x "$j" "$out/test-classes"; fi
  done
done

rm -f "$out/classes/META-INF/MANIFEST.MF" "$out/test-classes/META-INF/MANIFEST.MF"

rm -rf "$gen"; mkdir -p "$gen"
extra=$(IFS=:; echo "${pkgs[*]}")

# the app's assets (src/main/assets), when it has any
assets=(); if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" ${assets[@]+"${assets[@]}"} \
  -I "$fw" -J "$gen" --extra-packages "$extra" \
  -F "$out/resources.ap_"
