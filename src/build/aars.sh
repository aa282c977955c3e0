#!/bin/sh
# Unpack the AARs that maven-dependency-plugin copied to target/aars/{main,test}, put their classes on the
# classpath (extracted into target/classes resp. target/test-classes), and run aapt once over app + library
# resources (and the app's assets): R.java for allafen.formcpe.newmaps and for every library package that ships an R.txt, plus the resource apk.
# usage: aars.sh <project.build.directory> <project.basedir> <framework-res.apk> [aapt]
set -eu
T=$1 B=$2 FW=$3 AAPT=${4:-aapt}
for scope in main test; do
  out=$T/classes; if [ "$scope" = test ]; then out=$T/test-classes; fi
  mkdir -p "$out"
  for a in "$T"/aars/$scope/*.aar; do
    d=${a%.aar}
    if [ "$scope" = test ] && [ -e "$T/aars/main/${a##*/}" ]; then continue; fi  # test scope lists main AARs too
    if [ -d "$d" ]; then continue; fi                                             # already unpacked in this target/
    mkdir -p "$d"; unzip -qo "$a" -d "$d"
    # Debian's aapt is aapt1 with an API 29 framework: rewrite the aapt2 shorthand <id name="x"/> and the one
    # newer framework attr (android:lStar, API 31, in core's ColorStateListItem) into forms it accepts while
    # keeping the R field names the library code uses (R.styleable.ColorStateListItem_android_lStar)
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)" */>#<item name="\1" type="id"/>#g' \
        -e 's#<attr name="android:lStar" */>#<attr name="android_lStar" format="float"/>#g' {} +
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
    done
  done
done
res= pkgs=
for d in "$T"/aars/main/*/; do
  if [ -d "${d}res" ]; then res="$res -S ${d}res"; fi
  if [ -s "${d}R.txt" ]; then pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml")"; fi
done
mkdir -p "$T/generated-sources/aapt"
# shellcheck disable=SC2086
"$AAPT" package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$B/src/main/res" -A "$B/src/main/assets" $res -J "$T/generated-sources/aapt" --extra-packages "${pkgs#:}" -F "$T/app-resources.apk"
