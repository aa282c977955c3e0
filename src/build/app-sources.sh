#!/bin/sh
# Copies src/main/java into the compiled source root, leaving out the library fragments (lib-fragments.txt: parts of
# ad SDKs, media3, Compose internals... that R8 left among the app's classes; no app job runs through them) and,
# unless compile.all is true, the app files that do not compile yet (not-compiling.txt).
# usage: app-sources.sh <project.basedir> <out dir> <compile.all>
set -eu
B=$1 OUT=$2 ALL=$3
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$B/src/main/java/." "$OUT/"
lists="$B/src/build/lib-fragments.txt"
if [ "$ALL" != true ] && [ -f "$B/src/build/not-compiling.txt" ]; then lists="$lists $B/src/build/not-compiling.txt"; fi
# shellcheck disable=SC2086
grep -hv '^#' $lists | sed 's|^src/main/java/||' | while read -r f; do rm -f "$OUT/$f"; done
