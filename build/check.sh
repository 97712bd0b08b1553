#!/usr/bin/env bash
# Developer check: compiles every source (src/main/java, stubs/java, generated R) with javac into
# a throw-away folder, without Maven, so that several people can check at once.
# Usage: bash build/check.sh [grep pattern for the error lines to show]
set -uo pipefail
cd "$(dirname "$0")/.."
[ -d target/libclasses ] || mvn -q -B generate-sources || exit 2
[ -f target/cp.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt || exit 2
tmp=$(mktemp -d)
trap 'rm -rf "$tmp"' EXIT
GEN=$tmp/gen APK=$tmp/app.ap_ bash build/prepare.sh >"$tmp/aapt.log" 2>&1 || { grep -v caution "$tmp/aapt.log" | head -50; echo "aapt failed"; }
cp -r target/generated-sources/aapt/com/viewpagerindicator "$tmp/gen/com/" 2>/dev/null
find src/main/java stubs/java "$tmp/gen" -name '*.java' > "$tmp/files"
javac -nowarn -XDshould-stop.ifError=FLOW -proc:none -source 8 -target 8 -encoding UTF-8 -Xmaxerrs 100000 -d "$tmp/out" \
  -cp "target/libclasses:$(cat target/cp.txt)" -sourcepath "$tmp/none" @"$tmp/files" >"$tmp/javac.log" 2>&1
rc=$?
grep -E '^[^ ].*\.java:[0-9]+: error' "$tmp/javac.log" > "$tmp/errors"
echo "errors: $(wc -l < "$tmp/errors")"
if [ $# -gt 0 ]; then grep -E "$1" "$tmp/errors"; else cat "$tmp/errors"; fi | head -${LIMIT:-300}
[ -n "${KEEP_LOG:-}" ] && cp "$tmp/javac.log" "$KEEP_LOG"
exit $rc
