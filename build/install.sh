#!/bin/sh
# Installs what the build needs beside Java and Maven: Debian's aapt v1 and framework-res.apk.
set -e
if ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    SUDO=""; [ "$(id -u)" -ne 0 ] && SUDO=sudo
    $SUDO apt-get update
    $SUDO apt-get install -y --no-install-recommends aapt android-framework-res
fi
