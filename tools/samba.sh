#!/bin/sh
# Samba for the SMB tests, on 127.0.0.1 ports 445 and 4445 only: share `share` (guest ok), user smbtest/secret123.
# Usage (as root): tools/samba.sh start|stop. Installs Debian's samba + smbclient if missing; start is idempotent.
set -eu
BASE=${SAMBA_BASE:-/tmp/samba-test}
stop() {
  for p in $BASE/run/smbd.pid $BASE/run/samba-dcerpcd.pid; do
    if [ -f $p ]; then kill "$(cat $p)" 2>/dev/null || true; rm -f $p; fi
  done
}
case "${1:-}" in
stop) stop ;;
start)
  if [ -f $BASE/run/smbd.pid ] && kill -0 "$(cat $BASE/run/smbd.pid)" 2>/dev/null; then exit 0; fi
  if ! command -v smbd >/dev/null || ! command -v smbclient >/dev/null; then
    printf '#!/bin/sh\nexit 101\n' > /usr/sbin/policy-rc.d; chmod +x /usr/sbin/policy-rc.d  # no service autostart
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq samba smbclient >/dev/null
    rm -f /usr/sbin/policy-rc.d
  fi
  mkdir -p $BASE/private $BASE/state $BASE/cache $BASE/lock $BASE/run/ncalrpc $BASE/log $BASE/smb
  cat > $BASE/smb.conf <<CONF
[global]
   interfaces = lo
   bind interfaces only = yes
   smb ports = 445 4445
   disable netbios = yes
   server role = standalone server
   server min protocol = NT1
   map to guest = Bad User
   guest account = nobody
   passdb backend = tdbsam:$BASE/private/passdb.tdb
   private dir = $BASE/private
   state directory = $BASE/state
   cache directory = $BASE/cache
   lock directory = $BASE/lock
   pid directory = $BASE/run
   ncalrpc dir = $BASE/run/ncalrpc
   log file = $BASE/log/log.%m
   load printers = no
   printing = bsd
   printcap name = /dev/null
   disable spoolss = yes
[share]
   path = $BASE/smb
   read only = no
   guest ok = yes
   force user = root
CONF
  id smbtest >/dev/null 2>&1 || useradd -M -N -s /usr/sbin/nologin smbtest
  printf 'secret123\nsecret123\n' | smbpasswd -c $BASE/smb.conf -s -a smbtest >/dev/null
  smbd -D -s $BASE/smb.conf
  i=0; while ! smbclient -s $BASE/smb.conf -N -p 4445 -L 127.0.0.1 >/dev/null 2>&1 && [ $i -lt 50 ]; do sleep 0.2; i=$((i+1)); done
  ;;
*) echo "usage: $0 start|stop" >&2; exit 2 ;;
esac
