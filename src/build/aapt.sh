#!/usr/bin/env bash
# Compile app + AAR resources with Debian's aapt (aapt1); put AAR classes on the class path.
# Called by maven-antrun-plugin at generate-sources, after maven-dependency-plugin copied the AARs.
# usage: aapt.sh PROJECT_DIR MAVEN_REPOSITORY
set -euo pipefail
base=$1; repo=$2; target=$base/target
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
gen=$target/generated-sources/aapt
rm -rf "$gen" "$target/aapt-r" "$target/app-res" "$target/android-stub"
mkdir -p "$gen" "$target/aapt-r" "$target/classes" "$target/test-classes"

# 0. unzip the AARs (maven-dependency-plugin has no unarchiver for .aar)
for kind in main:aars test:test-aars; do
  rm -rf "$target/${kind##*:}"; mkdir -p "$target/${kind##*:}"
  for f in "$target/aar-files/${kind%%:*}"/*.aar; do
    [ -f "$f" ] && unzip -qo "$f" -d "$target/${kind##*:}/$(basename "$f" .aar)"
  done
done

# 1. classes.jar (+ libs/*.jar) of every AAR -> target/classes (test AARs -> target/test-classes)
for kind in aars:classes test-aars:test-classes; do
  for jar in "$target/${kind%%:*}"/*/classes.jar "$target/${kind%%:*}"/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/${kind##*:}"
  done
done

# 2. resource dirs: app first (highest priority), then material, appcompat, the rest
order="material appcompat appcompat-resources"
aar_res=(); pkgs=()
add_aar() {
  if [ -d "$1/res" ] && [ -n "$(ls -A "$1/res")" ]; then aar_res+=("$1/res"); fi
  if [ -s "$1/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1/AndroidManifest.xml" | head -1)"); fi
}
for a in $order; do for d in "$target"/aars/"$a"-[0-9]*; do [ -d "$d" ] && add_aar "$d"; done; done
for d in "$target"/aars/*/; do
  d=${d%/}; skip=
  for a in $order; do case $(basename "$d") in "$a"-[0-9]*) skip=1;; esac; done
  [ -z "$skip" ] && add_aar "$d"
done
extra=$(IFS=:; echo "${pkgs[*]}")

# 3. make AAPT2-era AAR resources digestible for aapt1 (macros, <id>, aapt:attr, ...)
mapfile -t fixed < <(python3 "$base/src/build/aapt1_compat.py" "$target/aapt-res" "${aar_res[@]}")

# 4. the app's resources, with a public.xml that pins every id of the checked-in R.java
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
app_r=$base/src/main/java/${app_pkg//.//}/R.java
cp -r "$base/src/main/res" "$target/app-res"
python3 "$base/src/build/pinned_ids.py" "$app_r" public "$target/app-res/values/public.xml"

# 5. stub "android" package with the API 30+ ids (android-all's android.R) that Debian's API 29 lacks
mkdir -p "$target/android-stub/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$target/android-stub/AndroidManifest.xml"
all=$(find "$repo/org/robolectric/android-all" -name 'android-all-15-*.jar' | head -1)
{ echo '<resources>'
  for type in attr color; do
    javap -cp "$all" -constants "android.R\$$type" | sed -n 's/.* int \([A-Za-z_0-9]*\) = \([0-9]*\);/\1 \2/p' |
    while read -r name id; do
      [ "$id" -ge $((0x01010607)) ] || [[ $name == system_* ]] || continue
      if [ $type = attr ]; then echo "<attr name=\"$name\" format=\"reference|float|boolean|color|string|integer|dimension|enum\"/>"
      else echo "<color name=\"$name\">#000</color>"; fi
      printf '<public type="%s" name="%s" id="0x%08x"/>\n' $type "$name" "$id"
    done
  done
  echo '</resources>'; } > "$target/android-stub/res/values/values.xml"
aapt package -f -x -M "$target/android-stub/AndroidManifest.xml" -S "$target/android-stub/res" -F "$target/android-stub.apk"

res_args=(-S "$target/app-res"); for r in "${fixed[@]}"; do res_args+=(-S "$r"); done
cmd=(aapt package -f --auto-add-overlay --no-version-vectors
  -M "$base/src/main/AndroidManifest.xml"
  -I "$framework" -I "$target/android-stub.apk"
  "${res_args[@]}"
  --extra-packages "$extra"
  -m -J "$target/aapt-r"
  -F "$target/resources.ap_")
# the stub's ids lie past API 29's attr count: aapt warns (harmless) whenever it looks one up
{ "${cmd[@]}" 2>&1 || echo "AAPT FAILED $?"; } | grep -vE 'entry count inconsistent|Entry identifier 0x|beyond type entryCount|Package not found for resource #0101' | tee "$target/aapt.log" || true
if grep -q "AAPT FAILED" "$target/aapt.log"; then exit 1; fi

# 6. keep the library R classes, drop the app's generated R (the checked-in one wins)
(cd "$target/aapt-r" && find . -name R.java) | while read -r f; do
  case $f in ./${app_pkg//.//}/R.java) continue;; esac
  mkdir -p "$gen/$(dirname "$f")"
  perl -0pe 's{/\*.*?\*/}{}gs; s{\n\s*\n}{\n}g' "$target/aapt-r/$f" > "$gen/$f"
done

# 7. every id of the checked-in R must be what aapt assigned
python3 "$base/src/build/pinned_ids.py" "$app_r" check "$target/aapt-r/${app_pkg//.//}/R.java"
