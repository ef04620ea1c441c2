#!/usr/bin/env python3
"""Lists javac errors without touching Maven's target/ outputs (safe to run beside a build).

  python3 tools/errors.py [PREFIX ...]      errors of the .java files under the prefixes
                                            (others are pulled in through -sourcepath as needed)
  python3 tools/errors.py --exclusions      recomputes tools/excluded.txt: every .java file of
                                            src/main/java that can't compile with the rest, and
                                            the .kt files it already lists

Needs one `mvn -q -B compile` (or `-Pall`) run first, for target/cpj.txt's jars, the AAR classes
in target/classes and the library res in target/aar-res. R is made anew from src/main/res.
"""
import glob
import os
import re
import subprocess
import sys
import tempfile

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import prepare  # noqa: E402

ERR = re.compile(r"^(\S+?\.java):\d+: error", re.M)


def class_path():
    jars = subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.outputFile=/dev/stdout",
                           "-Dmdep.includeScope=compile"], capture_output=True, text=True).stdout.strip()
    jars = ":".join(p for p in jars.split(":") if p.endswith(".jar"))
    return jars + ":target/classes"


def make_r(tmp):
    """aapt R for the current res, compiled to tmp/r-classes."""
    res_dirs = sorted(glob.glob(os.path.join(prepare.TARGET, "aar-res", "*")))
    ids = set()
    for d in res_dirs:
        for path in glob.glob(os.path.join(d, "**", "*.xml"), recursive=True):
            ids.update(re.findall(r"@\+?id/([A-Za-z0-9_.]+)", open(path, encoding="utf-8").read()))
    packages = open(os.path.join(prepare.TARGET, "aar-packages.txt")).read().split()
    saved = prepare.TARGET
    prepare.TARGET = tmp
    prepare.write_generated_ids(ids | prepare.app_ids())
    prepare.run_aapt(packages, res_dirs)
    prepare.TARGET = saved
    out = os.path.join(tmp, "r-classes")
    srcs = glob.glob(os.path.join(tmp, "generated-sources", "r", "**", "*.java"), recursive=True)
    subprocess.run(["javac", "-d", out, "-nowarn", "-encoding", "UTF-8"] + srcs, check=True)
    return out


def javac(files, cp, tmp, sourcepath=None):
    args = os.path.join(tmp, "args.txt")
    open(args, "w").write("\n".join(files))
    cmd = ["javac", "-d", os.path.join(tmp, "out"), "-cp", cp, "-Xmaxerrs", "100000", "-nowarn",
           "-proc:none", "-encoding", "UTF-8", "-implicit:none"]
    if sourcepath:
        cmd += ["-sourcepath", sourcepath]
    return subprocess.run(cmd + ["@" + args], capture_output=True, text=True)


def owners(files):
    """class name -> file, for the closure of files that use a failing file."""
    by_name = {}
    for f in files:
        rel = os.path.relpath(f, "src/main/java")[:-5].replace(os.sep, ".")
        by_name[rel] = f
    return by_name


def users(files, by_name):
    deps = {}
    for f in files:
        text = open(f, encoding="utf-8", errors="replace").read()
        pkg = os.path.dirname(os.path.relpath(f, "src/main/java")).replace(os.sep, ".")
        used = set()
        for imp in re.findall(r"^import\s+(?:static\s+)?([\w.]+)", text, re.M):
            while imp and imp not in by_name:
                imp = imp.rpartition(".")[0]
            if imp:
                used.add(by_name[imp])
        for word in set(re.findall(r"\b[A-Z]\w*", text)):
            name = pkg + "." + word if pkg else word
            if name in by_name and by_name[name] != f:
                used.add(by_name[name])
        deps[f] = used
    return deps


def exclusions(cp, tmp):
    left_out = prepare.listed("tools/left-out.txt")
    java = sorted(f for f in glob.glob("src/main/java/**/*.java", recursive=True) if f not in left_out)
    kotlin = sorted(glob.glob("src/main/java/**/*.kt", recursive=True))
    kt_out = set(l.strip() for l in open("tools/excluded.txt") if l.strip().endswith(".kt"))
    gen = [f for f in glob.glob("stubs/java/**/*.java", recursive=True)]
    by_name = owners(java)
    deps = users(java, by_name)
    bad, failed = set(), set()
    current = list(java)
    while True:
        result = javac(current + gen, cp, tmp)
        new = set(m for m in ERR.findall(result.stderr) if m.startswith("src/main/java/"))
        print("%d files, %d failing" % (len(current), len(new)), flush=True)
        if result.returncode == 0:
            if bad == failed:
                break
            # files left out only for using a failing file: try them again
            bad = set(failed)
            current = [f for f in java if f not in bad]
            continue
        if not new:
            sys.exit(result.stderr[-4000:])
        bad |= new
        failed |= new
        grew = True
        while grew:
            grew = False
            for f in current:
                if f not in bad and deps[f] & bad:
                    bad.add(f)
                    grew = True
        current = [f for f in java if f not in bad]
    excluded = sorted(bad) + [k for k in kotlin if k in kt_out]
    open("tools/excluded.txt", "w").write("\n".join(excluded) + "\n")
    print("%d excluded, %d compile" % (len(excluded), len(current)))


def main():
    tmp = tempfile.mkdtemp(prefix="errors-")
    cp = class_path() + ":" + make_r(tmp)
    if sys.argv[1:] == ["--exclusions"]:
        exclusions(cp, tmp)
        return
    prefixes = sys.argv[1:] or ["src/main/java"]
    files = [f for f in glob.glob("src/main/java/**/*.java", recursive=True)
             if any(f.startswith(p) for p in prefixes)]
    result = javac(files, cp, tmp, "src/main/java:stubs/java")
    lines = result.stderr.splitlines()
    keep, shown, others = False, [], set()
    for line in lines:
        m = re.match(r"^(\S+?\.java):\d+: error", line)
        if m:
            keep = any(m.group(1).startswith(p) for p in prefixes)
            if not keep:
                others.add(m.group(1))
        if keep and not line.startswith("Note:"):
            shown.append(line)
    print("\n".join(shown))
    print("%d errors in %d files under %s; %d other files with errors" % (
        sum(1 for l in shown if ": error" in l), len(set(ERR.findall("\n".join(shown)))),
        " ".join(prefixes), len(others)))


if __name__ == "__main__":
    main()
