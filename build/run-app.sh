#!/bin/sh
# Runs the app by hand under Robolectric with the local server (README, "Run the app"): builds, then starts
# the console class StartConsole (src/test/java), which reads commands from standard input. Java is started
# here rather than through a Maven plugin, which would not hand standard input and its end to the program.
set -e
cd "$(dirname "$0")/.."
mvn -B -q -ntp test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/run-app.classpath >&2
exec java -Drobolectric.usePreinstrumentedJars=false -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote \
    -cp "target/test-classes:target/classes:$(cat target/run-app.classpath)" \
    org.junit.runner.JUnitCore com.renvera.galdera.ui.start.StartConsole
