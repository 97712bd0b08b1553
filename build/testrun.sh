#!/usr/bin/env bash
# Developer tool: builds into a throw-away folder with javac (no Maven, so several people can run
# at once) and runs the named test classes under Robolectric with JUnit, each run on its own
# back-end port (only the named tests and what they use are compiled). Usage: bash build/testrun.sh com.soldedor.midasprincipal.StartTest [more classes]
set -uo pipefail
cd "$(dirname "$0")/.."
[ -d target/libclasses ] || mvn -q -B generate-sources || exit 2
[ -f target/cp-test.txt ] || mvn -q -B dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/cp-test.txt || exit 2
tmp=$(mktemp -d)
trap 'rm -rf "$tmp"' EXIT
GEN=$tmp/gen APK=$tmp/app.ap_ bash build/prepare.sh >"$tmp/aapt.log" 2>&1 || { grep -v caution "$tmp/aapt.log" | head -30; exit 1; }
cp -r target/generated-sources/aapt/com/viewpagerindicator "$tmp/gen/com/" 2>/dev/null
find src/main/java stubs/java "$tmp/gen" -name '*.java' > "$tmp/main"
cp="target/libclasses:$(cat target/cp-test.txt)"
javac -nowarn -proc:none -source 8 -target 8 -encoding UTF-8 -d "$tmp/classes" -cp "$cp" -sourcepath "$tmp/none" @"$tmp/main" 2>&1 | grep -E 'error|^[^ ].*java:' | head -40
printf "%s\n" src/test/java/com/soldedor/midasprincipal/base/TestAppController.java $(for c in "$@"; do echo "src/test/java/${c//.//}.java"; done) > "$tmp/tests"
javac -nowarn -proc:none -encoding UTF-8 -d "$tmp/test-classes" -cp "$tmp/classes:$cp" -sourcepath src/test/java @"$tmp/tests" 2>&1 | grep -E 'error|^[^ ].*java:' | head -40
mkdir -p "$tmp/res/com/android/tools"
cp src/test/resources/robolectric.properties "$tmp/res/"
printf 'android_resource_apk=%s\nandroid_merged_manifest=src/main/AndroidManifest.xml\nandroid_custom_package=com.soldedor.midasprincipal\n' "$tmp/app.ap_" > "$tmp/res/com/android/tools/test_config.properties"
port=$((20000 + RANDOM % 20000))
java -Xmx${XMX:-3g} --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Dmidas.host=http://127.0.0.1:$port/ \
  -cp "$tmp/res:$tmp/test-classes:$tmp/classes:$cp" org.junit.runner.JUnitCore "$@" 2>&1 | tee "$tmp/run.log" | grep -vE '^\s+at (java|jdk|org\.junit|org\.robolectric|sun)\.' | tail -${TAIL:-80}
