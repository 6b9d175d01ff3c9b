#!/usr/bin/env python3
"""Android resource step of the Maven build (phase generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied: their classes go to target/classes (test-only
   AARs to target/test-classes), their resources to target/aar/<name>/res, rewritten where Debian's
   aapt v1 rejects aapt2-only syntax.
2. Builds target/android-extra.apk: the public android resources newer than framework-res.apk
   (API 29), with the ids that android.R in android-all gives them, as a second -I for aapt.
3. Runs aapt: R.java for the app, target/resources.ap_ for Robolectric, and one R per library
   package holding the symbols its R.txt lists, with the app's values.

Usage: resources.py <android-all.jar> <framework-res.apk>
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
APP_PACKAGE = "com.galvovia.iseasytotravel"


def run(cmd, **kw):
    p = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if p.returncode != 0:
        out = "\n".join(l for l in (p.stdout + p.stderr).splitlines() if "ResourceType" not in l)
        sys.exit("failed: %s\n%s" % (" ".join(cmd[:3]), out[-20000:]))
    return p.stdout


def unpack_aars():
    main = sorted(os.listdir(os.path.join(T, "aars/main")))
    every = sorted(os.listdir(os.path.join(T, "aars/all")))
    libs = []
    for name in every:
        aar = os.path.join(T, "aars/main" if name in main else "aars/all", name)
        out = os.path.join(T, "aar", name[:-4])
        classes = os.path.join(T, "classes" if name in main else "test-classes")
        stamp = os.path.join(out, ".stamp")
        if not (os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar)
                and os.path.exists(os.path.join(classes, ".aars"))):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            libdir = os.path.join(out, "libs")
            jars = [os.path.join(out, "classes.jar")] + ([os.path.join(libdir, j) for j in sorted(
                os.listdir(libdir)) if j.endswith(".jar")] if os.path.isdir(libdir) else [])
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [m for m in z.namelist() if not m.startswith("META-INF/")
                                                or m.endswith(".kotlin_module")])
            if os.path.isdir(os.path.join(out, "res")):
                rewrite_res(os.path.join(out, "res"))
            open(stamp, "w").close()
        if name in main:
            libs.append(out)
    for d in ("classes", "test-classes"):
        os.makedirs(os.path.join(T, d), exist_ok=True)
        open(os.path.join(T, d, ".aars"), "w").close()
    return libs


def rewrite_res(res):
    """The rewrites that aapt v1 needs, on the unpacked copy."""
    macros = {}
    for d, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml"):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(d, f)).read()):
                    macros[m.group(1)] = m.group(2).strip()
    for d, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(d, f)
            s = t = open(p, encoding="utf-8").read()
            s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
            for _ in range(3):
                s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], s)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
            s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
            s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
            if os.path.basename(d).startswith("values"):
                s = dedupe_styleable_attrs(s)
            if os.path.basename(d).startswith("layout"):
                s = re.sub(r'"@id/', '"@+id/', s)
            if s != t:
                open(p, "w", encoding="utf-8").write(s)


def dedupe_styleable_attrs(s):
    def one(m):
        seen, lines = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr (?:format="[^"]*" )?name="([^"]+)"', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            lines.append(line)
        return "\n".join(lines)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', one, s, flags=re.S)


def android_extra(android_all, framework_res):
    """Public android resources of API 30-35 that framework-res.apk (API 29) lacks."""
    apk = os.path.join(T, "android-extra.apk")
    if os.path.exists(apk) and os.path.getmtime(apk) >= os.path.getmtime(__file__):
        return apk
    known = set()
    for line in run(["aapt", "dump", "resources", framework_res]).splitlines():
        m = re.search(r'resource 0x01[0-9a-f]{6} android:(\w+)/(\S+?):', line)
        if m:
            known.add((m.group(1), m.group(2)))
    kinds = {"attr": "<attr name=\"%s\"/>", "color": "<color name=\"%s\">#ff000000</color>",
             "dimen": "<dimen name=\"%s\">0dp</dimen>", "style": "<style name=\"%s\"/>",
             "string": "<string name=\"%s\"></string>", "integer": "<integer name=\"%s\">0</integer>",
             "bool": "<bool name=\"%s\">false</bool>", "id": "<item type=\"id\" name=\"%s\"/>"}
    values, public, codes = [], [], {}
    for kind, fmt in kinds.items():
        out = subprocess.run(["javap", "-constants", "-cp", android_all, "android.R$" + kind],
                             capture_output=True, text=True).stdout
        found = re.findall(r'public static final int (\w+) = (-?\d+);', out)
        counts = {}
        for _, v in found:
            counts[(int(v) >> 16) & 0xff] = counts.get((int(v) >> 16) & 0xff, 0) + 1
        if not counts:
            continue
        code = max(counts, key=counts.get)
        codes[kind] = code
        for name, v in found:
            v = int(v) & 0xffffffff
            res_name = name.replace("_", ".") if kind == "style" else name
            if (kind, res_name) in known or (v >> 16) & 0xff != code or v >> 24 != 1:
                continue
            values.append(fmt % res_name)
            public.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, res_name, v))
    d = os.path.join(T, "android-extra")
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(os.path.join(d, "res/values"))
    open(os.path.join(d, "res/values/values.xml"), "w").write(
        "<resources>\n%s\n</resources>\n" % "\n".join(values))
    open(os.path.join(d, "res/values/public.xml"), "w").write(
        "<resources>\n%s\n</resources>\n" % "\n".join(public))
    open(os.path.join(d, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run(["aapt", "package", "-f", "-x", "-M", os.path.join(d, "AndroidManifest.xml"),
         "-S", os.path.join(d, "res"), "-F", apk])
    return apk


def aapt(libs, framework_res, extra):
    gen = os.path.join(T, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "-I", framework_res, "-I", extra, "-J", gen, "--output-text-symbols", T,
           "-F", os.path.join(T, "resources.ap_")]
    if os.path.isdir(os.path.join(ROOT, "src/main/res")):
        cmd += ["-S", os.path.join(ROOT, "src/main/res")]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res")):
            cmd += ["-S", os.path.join(lib, "res")]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
    run(cmd)
    symbols = {}
    for line in open(os.path.join(T, "R.txt")):
        parts = line.split(" ", 3)
        symbols[(parts[1], parts[2])] = line.rstrip("\n")
    packages = {}
    for lib in libs:
        rtxt = os.path.join(lib, "R.txt")
        if not os.path.exists(rtxt):
            continue
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(lib, "AndroidManifest.xml")).read()).group(1)
        if pkg == APP_PACKAGE:
            continue
        for line in open(rtxt):
            parts = line.split(" ", 3)
            if len(parts) >= 3 and (parts[1], parts[2]) in symbols:
                packages.setdefault(pkg, set()).add(symbols[(parts[1], parts[2])])
    for pkg, lines in packages.items():
        by_type = {}
        for line in sorted(lines):
            jtype, rtype, name, value = line.split(" ", 3)
            if jtype == "int[]":
                decl = "public static final int[] %s = %s;" % (name, value)
            else:
                decl = "public static final int %s = %s;" % (name, value)
            by_type.setdefault(rtype, []).append(decl)
        body = "\n".join("  public static final class %s {\n    %s\n  }" % (t, "\n    ".join(d))
                         for t, d in sorted(by_type.items()))
        path = os.path.join(gen, pkg.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w").write("package %s;\n\npublic final class R {\n%s\n}\n" % (pkg, body))


def main():
    android_all, framework_res = sys.argv[1], sys.argv[2]
    libs = unpack_aars()
    aapt(libs, framework_res, android_extra(android_all, framework_res))


if __name__ == "__main__":
    main()
