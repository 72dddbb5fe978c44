#!/bin/sh
# Installs aapt (v1) and android-framework-res from Debian if either is missing.
# Run by the build (pom.xml, phase initialize); needs root or sudo only when it installs.
set -e
if command -v aapt >/dev/null 2>&1 && [ -f /usr/share/android-framework-res/framework-res.apk ]; then
    exit 0
fi
SUDO=
[ "$(id -u)" = 0 ] || SUDO=sudo
$SUDO apt-get update -qq
DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq aapt android-framework-res
