#!/usr/bin/env bash
# Starts the stand-in backend (stubs/server) by hand: bash tools/stand-in-server.sh [httpPort] [mqttWsPort] [dataFile]
# (0 or nothing = a free loopback port; without a data file it works on a temporary copy of stubs/server/data/data.json).
set -euo pipefail
cd "$(dirname "$0")/.."
dir="${BUILD_DIR:-target}"
mvn -B -q test-compile dependency:build-classpath -Dbuild.dir="$PWD/$dir" -Dmdep.includeScope=test -Dmdep.outputFile="$PWD/$dir/test-cp.txt" ${MVN_ARGS:-}
exec java -cp "$dir/test-classes:$dir/classes:$(cat "$dir/test-cp.txt")" stubs.server.StandInServer "$@"
