#!/usr/bin/env python3
"""The ids of the checked-in R.java, pinned for aapt and checked after it.
usage: pinned_ids.py R.java public OUT.xml      writes a public.xml that pins every id (declaring the ids)
       pinned_ids.py R.java check AAPT_R.java   fails where aapt assigned another id, or none"""
import re, sys

def ids(path):
    out, cls = {}, None
    for line in open(path):
        m = re.search(r'class (\w+)', line)
        if m: cls = m.group(1)
        m = re.search(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+)', line)
        if m and cls: out[(cls, m.group(1))] = int(m.group(2), 16)
    return out

mine = ids(sys.argv[1])
if sys.argv[2] == "public":
    out = ['<resources>']
    for (cls, name), value in mine.items():
        name = name.replace("_", ".") if cls == "style" else name
        if cls == "id": out.append('<item type="id" name="%s"/>' % name)
        out.append('<public type="%s" name="%s" id="0x%08x"/>' % (cls, name, value))
    open(sys.argv[3], "w").write("\n".join(out + ['</resources>']))
else:
    got = ids(sys.argv[3])
    bad = ["R.%s.%s = 0x%08x, aapt: %s" % (c, n, v, hex(got[c, n]) if (c, n) in got else "missing")
           for (c, n), v in mine.items() if got.get((c, n)) != v]
    if bad: sys.exit("checked-in R.java disagrees with the compiled resources:\n  " + "\n  ".join(bad))
    print("aapt: all %d ids of the checked-in R match" % len(mine))
