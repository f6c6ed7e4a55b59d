#!/usr/bin/env bash
# The README's start command: brings up the stand-ins, starts MainActivity under Robolectric,
# prints the text of the first screen and saves a screenshot (app/target/start-screen.png).
# usage: scripts/start-app.sh [seconds to let the app load, default 5]
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/setup-host.sh >/dev/null
mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dgarvelor.wait="${1:-5}" -Dgarvelor.screenshot="$PWD/app/target/start-screen.png" |
  awk '/^---- screen text/{p=1} p{print} /^screenshot:/{p=0}' | sed 's/\.png.*/.png/'
