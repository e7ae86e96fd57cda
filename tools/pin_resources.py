#!/usr/bin/env python3
"""Writes src/main/res/values/ids.xml and public.xml from the given R.java.

The given R.java stays the one compiled, so every resource that exists under src/main/res is pinned
to the number R.java gives it. The per-layout id classes of R.java (R.taskdetails, R.guestdetails, ...)
are resource types for Debian's aapt: a layout writes android:id="@taskdetails/btnback", and ids.xml
declares each such id that some resource file refers to. Run it after adding or removing a resource:
    python3 tools/pin_resources.py
"""
import os
import re
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
R_JAVA = os.path.join(ROOT, "src/main/java/com/selnolor/android/R.java")
RES = os.path.join(ROOT, "src/main/res")
GENERATED = ("ids.xml", "public.xml")
RESOURCE_TYPES = {"anim", "array", "attr", "color", "drawable", "layout", "raw", "string", "styleable"}


def read_r():
    types, current = {}, None
    for line in open(R_JAVA, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            current = types.setdefault(m.group(1), {})
            continue
        m = re.match(r"\s*public static final int (\w+) = (0x[0-9a-fA-F]+);", line)
        if m and current is not None:
            current[m.group(1)] = m.group(2)
    return types


def existing_resources():
    found = {}
    for folder in sorted(os.listdir(RES)):
        kind = folder.split("-")[0]
        path = os.path.join(RES, folder)
        for name in sorted(os.listdir(path)):
            if kind == "values":
                if name in GENERATED:
                    continue
                text = open(os.path.join(path, name), encoding="utf-8").read()
                for tag, rname in re.findall(r"<(string|color|string-array|integer-array|array)\s+name=\"(\w+)\"", text):
                    found.setdefault("array" if "array" in tag else tag, set()).add(rname)
            else:
                found.setdefault(kind, set()).add(name.split(".")[0])
    return found


def referenced_ids(id_types):
    refs = set()
    for folder, _, files in os.walk(RES):
        for name in files:
            if name in GENERATED or not name.endswith(".xml"):
                continue
            text = open(os.path.join(folder, name), encoding="utf-8").read()
            for kind, rname in re.findall(r"\"@\+?(\w+)/(\w+)\"", text):
                if kind in id_types:
                    refs.add((kind, rname))
    return refs


def main():
    types = read_r()
    id_types = {t for t in types if t not in RESOURCE_TYPES}
    found = existing_resources()
    errors, pins = [], []
    for kind, names in found.items():
        for rname in names:
            if rname not in types.get(kind, {}):
                errors.append("%s/%s is not in R.java" % (kind, rname))
            else:
                pins.append((types[kind][rname], kind, rname))
    ids = []
    for kind, rname in referenced_ids(id_types):
        if rname not in types[kind]:
            errors.append("@%s/%s is not in R.java" % (kind, rname))
        else:
            ids.append((types[kind][rname], kind, rname))
    if errors:
        sys.exit("\n".join(sorted(errors)))
    head = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- Written by tools/pin_resources.py from R.java: do not edit. -->\n<resources>\n"
    with open(os.path.join(RES, "values/ids.xml"), "w", encoding="utf-8") as out:
        out.write(head)
        for _, kind, rname in sorted(ids):
            out.write("\t<item type=\"%s\" name=\"%s\"/>\n" % (kind, rname))
        out.write("</resources>\n")
    with open(os.path.join(RES, "values/public.xml"), "w", encoding="utf-8") as out:
        out.write(head)
        for number, kind, rname in sorted(pins + ids):
            out.write("\t<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n" % (kind, rname, number))
        out.write("</resources>\n")


if __name__ == "__main__":
    main()
