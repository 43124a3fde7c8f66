#!/usr/bin/env bash
# Merges classes.jar (and libs/*.jar) of every *.aar in AAR_FILES_DIR into CLASSES_DIR.
# usage: aar-classes.sh AAR_FILES_DIR CLASSES_DIR WORK_DIR
set -euo pipefail
AARS=$1; CLASSES=$2; WORK=$3
rm -rf "$WORK"; mkdir -p "$WORK" "$CLASSES"
shopt -s nullglob
n=0
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$WORK/$name" 2>/dev/null || true
  for jar in "$WORK/$name"/classes.jar "$WORK/$name"/libs/*.jar; do
    unzip -q -o "$jar" -x 'META-INF/*' -d "$CLASSES" || [ $? -eq 11 ]  # 11: nothing but META-INF (an umbrella AAR)
  done
  n=$((n+1))
done
echo "aar-classes: merged classes of $n AARs into $CLASSES"
[ "$n" -gt 0 ] || { echo "no AAR found in $AARS" >&2; exit 1; }
