#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, from the project directory, with the build
# directory as its argument, after maven-dependency-plugin:build-classpath has written
# <build>/aars.txt: the local-repository paths of every AAR the build resolves, ':'-separated.
#  1. Unzips each AAR to <build>/aar/NN-<name>/ and its classes.jar (and libs/*.jar) into
#     <build>/classes: that is how AAR classes get onto the compile and test class paths.
#  2. Compiles src/main/res plus every AAR's res/ with Debian's aapt (v1) against
#     framework-res.apk (API 29) into <build>/resources.ap_ (read by Robolectric) and R.java for
#     the app, for each AAR package and for the maker's modules in <build>/generated-sources/r.
#     For a resource defined twice, the first -S wins: the app, then the AARs in order.
set -euo pipefail
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
  echo "android-res.sh: needs Debian's aapt and framework-res.apk:" \
       "apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
target=${1:-target}
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r"

IFS=: read -r -a aars < "$target/aars.txt" || true
args=(-S src/main/res)
# The maker's modules share the app's res/ and read their own R classes.
packages=(com.zalterix.sdk.ui com.zalterix.sdk.live.pull com.zalterix.sdk.live.chat com.britevo.player)
n=0
for aar in "${aars[@]}"; do
  n=$((n + 1))
  dir=$target/aar/$(printf '%02d' "$n")-$(basename "$aar" .aar)
  unzip -q "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt2-isms that aapt v1 rejects: a format on a framework attr in <declare-styleable>,
    # "@id/x" used before x is declared in a layout, <id name="x"/> in values.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    args+=(-S "$dir/res")
  fi
  # A non-empty R.txt means the AAR's code reads <its package>.R: generate that R too.
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
  fi
done
args+=(--extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)")
if [ -d src/main/assets ]; then args+=(-A src/main/assets); fi

exec aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$framework" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_" \
  "${args[@]}"
