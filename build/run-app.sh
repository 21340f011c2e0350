#!/bin/sh
# Runs the app by hand under Robolectric with the local server (README, "Run the app"): builds, then starts
# the console class StartConsole (src/test/java), which reads commands from standard input. Java is started
# here rather than through a Maven plugin, which would not hand standard input and its end to the program.
set -e
cd "$(dirname "$0")/.."
mvn -B -q -ntp test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/run-app.classpath >&2
# libfaketime (Debian's faketime), where installed, lets the console's `wait` move the process's wall clock on
FAKETIME_LIB=$(ls /usr/lib/*/faketime/libfaketime.so.1 2>/dev/null | head -n 1)
if [ -n "$FAKETIME_LIB" ]; then
    echo +0 > target/faketime
    export LD_PRELOAD="$FAKETIME_LIB" FAKETIME_TIMESTAMP_FILE="$PWD/target/faketime" FAKETIME_CACHE_DURATION=1 FAKETIME_DONT_FAKE_MONOTONIC=1 \
        FAKETIME_FORCE_MONOTONIC_FIX=0
fi
exec java -Drobolectric.usePreinstrumentedJars=false -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote \
    -cp "target/test-classes:target/classes:$(cat target/run-app.classpath)" \
    org.junit.runner.JUnitCore com.renvera.galdera.ui.start.StartConsole
