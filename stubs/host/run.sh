#!/usr/bin/env bash
# The start: builds the app, then runs the host stand-in (standin.host.HostMain), which starts the
# backend stand-in, launches SplashActivity under Robolectric and reads commands from standard input.
set -euo pipefail
cd "$(dirname "$0")/../.."
mvn -q -DskipTests test-compile dependency:build-classpath -Dmdep.outputFile=target/host-classpath.txt -Dmdep.includeScope=test >&2
exec faketime -f '@2026-12-17 09:00:00' java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.logging=stderr \
    -cp "target/test-classes:target/classes:$(cat target/host-classpath.txt)" standin.host.HostMain
