#!/usr/bin/env bash
# Compiles the app's resources together with the res/ folders of all AARs, using Debian's aapt (v1)
# against Debian's framework-res.apk (API 29).
# Produces: R.java for the app package and the EXTRA_PACKAGES, each library's R.java from its own
# R.txt (tools/library-r.py), resources.ap_ (resources.arsc + compiled XML + binary manifest) and
# R.txt.
#
# usage: aapt-package.sh MANIFEST APP_RES_DIR AAR_FILES_DIR OUT_DIR GEN_DIR [EXTRA_PACKAGES]
#   EXTRA_PACKAGES: colon-separated packages that need an R class too, beyond the manifest
#   package and the AARs' packages (in-tree modules whose code imports their own R).
set -euo pipefail
MANIFEST=$1; APP_RES=$2; AAR_FILES=$3; OUT=$4; GEN=$5; EXTRA=${6:-}
AAR_ROOT=$OUT/aar
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
HERE=$(cd "$(dirname "$0")" && pwd)

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$GEN" "$AAR_ROOT"; mkdir -p "$GEN" "$OUT" "$AAR_ROOT"
shopt -s nullglob
for aar in "$AAR_FILES"/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" 'AndroidManifest.xml' 'R.txt' 'res/*' -d "$AAR_ROOT/$name" 2>/dev/null || [ -f "$AAR_ROOT/$name/AndroidManifest.xml" ]
done

# aapt (v1) fix-ups on the unpacked copies, for resources written for aapt2 (meaning unchanged):
#  * <id name="x"/>                       -> <item type="id" name="x"/>
#  * <attr format="f" name="android:x"/>  -> <attr name="android:x"/>  (aapt v1 takes a format on a
#    framework attr inside a declare-styleable as a re-definition)
#  * "@id/x" -> "@+id/x" in layouts (aapt v1 rejects a reference to an id declared further down)
find "$AAR_ROOT" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
  s{<id\s+name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<id\s+name="([^"]*)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]*)"}{<attr name="$1"}g;
  s{<attr\s+name="(android:[^"]*)"\s+format="[^"]*"}{<attr name="$1"}g;
'
find "$AAR_ROOT" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{="\@id/}{="\@+id/}g'

# aapt keeps the first -S that defines a resource: the app's res first, then the libraries
args=(-S "$APP_RES")
resdirs=()
mapfile -t libs < <(ls "$AAR_ROOT")
for lib in "${libs[@]}"; do
  d="$AAR_ROOT/$lib"
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); resdirs+=("$d/res"); fi
done

# support library 28 and androidx define the same attrs; aapt v1 rejects the second definition
python3 "$HERE/dedupe-attrs.py" --seed="$APP_RES" "${resdirs[@]}"

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${args[@]}" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -J "$GEN" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
python3 "$HERE/library-r.py" "$OUT/R.txt" "$AAR_ROOT" "$GEN" "$app_pkg" ${EXTRA//:/ }
