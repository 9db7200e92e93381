#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml): copies the sources named in build.list,
# unpacks the AARs' classes, and makes R and the resource table with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
src="$target/listed-src"
classes="$target/classes"
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$src" && mkdir -p "$src" "$classes"
{ grep -v '^\s*\(#\|$\)' build.list || true; } | while read -r path; do
  mkdir -p "$src/$(dirname "$path")"
  cp "src/main/java/$path" "$src/$path"
done

# Each AAR is unpacked once; its classes.jar (and any jars under libs/) go into the class output
# folder, which both compilers and the tests have on their class path.
res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    # Debian's framework-res is API 29: resources for later versions name attributes it lacks.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)\(-.*\)?' -exec rm -rf {} +
      # aapt 1 knows ids only in the <item type="id"> form.
      # android:lStar is newer too: a local attribute keeps the styleable's field name.
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"[^>]*/>|<item type="id" name="\1"/>|g' \
        -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|g' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J "$src" ${extra:+--extra-packages "$extra"} \
  -F "$target/resources.ap_"

# Robolectric reads the resource table and the manifest from this file.
mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.pelratia.watchrss
PROPS
