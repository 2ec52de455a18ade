#!/bin/bash
# The program's start: bash start.sh [steps-file] [intent-data]   (see README.md)
cd "$(dirname "$0")"
mvn -q -B test-compile exec:exec -Dexec.executable=java -Dexec.classpathScope=test \
  "-Dexec.args=-Drobolectric.usePreinstrumentedJars=false -Dsteps=$(realpath -q "${1:-/dev/null}") -Ddata=${2:-} -cp %classpath uz.texnopos.modme.start.Start"
